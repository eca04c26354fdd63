/*
 * Keeps the most recent online configuration in a process-wide singleton and uses its screened
 * list to switch off UI features. Each check scans every entry of that list. Where the item code
 * matches and the status is 2, it hides the given view and removes its click listener. With no
 * stored response or no list, the views are left unchanged.
 */
package com.game.acceleration.moudle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.game.acceleration.bean.OnlineConfigBody;

public class OnlineConfigUtils {

    private static OnlineConfigUtils instance;
    OnlineConfigBody response;

    public OnlineConfigBody getResponse() {
        return response;
    }

    public void setResponse(OnlineConfigBody response) {
        this.response = response;
    }

    private OnlineConfigUtils() {
    }

    public static synchronized OnlineConfigUtils getInstance() {
        if (instance == null) {
            instance = new OnlineConfigUtils();
        }
        return instance;
    }


    /**
     * Has the same effect as setResponse.
     */
    public void set(OnlineConfigBody response) {
        this.response = response;
    }

    public void hideSearch(ImageView wySerachImg) {
        if (response != null && response.getScreenedList() != null) {
            for (int i = 0; i < response.getScreenedList().size(); i++) {
                OnlineConfigBody.screenedList s = (OnlineConfigBody.screenedList) response.getScreenedList().get(i);
                // The search icon is made INVISIBLE, so it keeps its space in the layout.
                if (s.getItemCode().equals("gameSearch") && s.status == 2) {
                    wySerachImg.setVisibility(View.INVISIBLE);
                    wySerachImg.setOnClickListener(null);
                }
            }
        }
    }

    public void isRemoveUser(RelativeLayout rl_record) {
        if (response != null && response.getScreenedList() != null) {
            for (int i = 0; i < response.getScreenedList().size(); i++) {
                OnlineConfigBody.screenedList s = (OnlineConfigBody.screenedList) response.getScreenedList().get(i);
                if (s.getItemCode().equals("removeUser") && s.status == 2) {
                    // GONE, unlike the search icon's INVISIBLE, also frees the row's layout space.
                    rl_record.setVisibility(View.GONE);
                    rl_record.setOnClickListener(null);
                }
            }
        }
    }
}
