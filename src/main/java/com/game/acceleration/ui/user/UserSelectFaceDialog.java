/*
 * Presents eight face images, ids img1 to img8, each with a marker view bimg1 to bimg8, and tracks
 * which one is chosen in mNubmer. Tapping a face clears every marker, sets the marker of the
 * tapped face and records its number. The initial choice comes from the "number" argument and is
 * applied by simulating a click on that face. The OK button hands the current number to
 * itemClickListener.
 */
package com.game.acceleration.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.game.acceleration.R;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;

public class UserSelectFaceDialog extends BaseDialog {
    /**
     * Selected face number, 1 to 8 once a face click has run.
     */
    int mNubmer;
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static UserSelectFaceDialog newInstance(String title, int face) {
        Bundle args = new Bundle();
        args.putString("type", title);
        args.putInt("number", face);

        UserSelectFaceDialog fragment = new UserSelectFaceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        Bundle args = getArguments();
        // Defaults to 0 when the argument is absent.
        mNubmer = args.getInt("number", 0);
        for (int i = 1; i <= 8; i++) {
            // View ids are resolved by name at runtime, so the layout must define img1 to img8 and
            // bimg1 to bimg8.
            View view = holder.getView(context.getResources().getIdentifier("img" + i, "id", context.getPackageName()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // img1 has no case below, so it and any unmatched id keep the value 1.
                    int nun = 1;
                    // clear the selection mark on every face
                    for (int j = 1; j <= 8; j++) {
                        int img = context.getResources().getIdentifier("bimg" + j, "id", context.getPackageName());
                        ImageView view = (ImageView) holder.getView(img);
                        view.setImageResource(0);
                    }
                    switch (v.getId()) {
                        case R.id.img2:
                            nun = 2;
                            break;
                        case R.id.img3:
                            nun = 3;
                            break;
                        case R.id.img4:
                            nun = 4;
                            break;
                        case R.id.img5:
                            nun = 5;
                            break;
                        case R.id.img6:
                            nun = 6;
                            break;
                        case R.id.img7:
                            nun = 7;
                            break;
                        case R.id.img8:
                            nun = 8;
                            break;
                    }
                    mNubmer = nun;
                    // The marker id follows the number, e.g. tapping img5 gives nun 5 and marks
                    // bimg5.
                    int img = context.getResources().getIdentifier("bimg" + nun, "id", context.getPackageName());
                    ImageView view = (ImageView) holder.getView(img);
                    view.setImageResource(R.mipmap.wy_face_select);
                }
            });
        }
        // The stored number must name an existing face; with 3, this click clears all markers,
        // marks bimg3 and sets mNubmer to 3.
        holder.getView(context.getResources().getIdentifier("img" + mNubmer, "id", context.getPackageName())).performClick();

        holder.getView(R.id.wy_face_okbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener must be set before OK is tapped; it receives the current face
                // number.
                itemClickListener.onClick(mNubmer);
            }
        });
    }


    @Override
    public int intLayoutId() {
        return R.layout.lq_tipdialog_facelayout;
    }
}
