/*
 * Dialog that lets the user pick one of eight faces and reports the chosen number to a listener.
 * convertView resolves the views img1 to img8 and their marks bimg1 to bimg8 by name. It gives
 * each face a click handler that moves the selection mark, then preselects the number passed to
 * newInstance by simulating a click. The OK button hands the current selection to the listener set
 * through setItemClickListener.
 */
package com.game.acceleration.WyUser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;

public class WyUserSelectFaceDialog extends BaseDialog {
    /**
     * Selected face number; it starts from the "number" argument and, after any click, lies
     * between 1 and 8.
     */
    int mNubmer;
    private OnItemClickListener itemClickListener;

    public WyUserSelectFaceDialog() {
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static WyUserSelectFaceDialog newInstance(String title, int number) {
        Bundle args = new Bundle();
        args.putString("type", title);
        args.putInt("number", number);
        WyUserSelectFaceDialog fragment = new WyUserSelectFaceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_tipdialog_facelayout;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {

        // Defaults to 0 when the argument bundle has no "number" entry.
        mNubmer = getArguments().getInt("number", 0);
        for (int i = 1; i <= 8; i++) {
            // Ids are looked up by name, so the layout must contain img1 to img8 and bimg1 to
            // bimg8 for getView to find them.
            int imgId = context.getResources().getIdentifier("img" + i, "id", context.getPackageName());
            holder.getView(imgId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts at 1 because img1 has no case in the switch below, so a tap on it
                    // keeps 1.
                    int nubmer = 1;
                    // Clear every selection mark first
                    for (int i = 1; i <= 8; i++) {
                        // Setting resource 0 empties each mark, so only the mark set after the
                        // switch stays visible.
                        int markId = context.getResources().getIdentifier("bimg" + i, "id", context.getPackageName());
                        ((ImageView) holder.getView(markId)).setImageResource(0);
                    }
                    switch (v.getId()) {
                        case R.id.img2:
                            nubmer = 2;
                            break;
                        case R.id.img3:
                            nubmer = 3;
                            break;
                        case R.id.img4:
                            nubmer = 4;
                            break;
                        case R.id.img5:
                            nubmer = 5;
                            break;
                        case R.id.img6:
                            nubmer = 6;
                            break;
                        case R.id.img7:
                            nubmer = 7;
                            break;
                        case R.id.img8:
                            nubmer = 8;
                            break;
                    }
                    mNubmer = nubmer;
                    int selectedMarkId = context.getResources().getIdentifier("bimg" + mNubmer, "id", context.getPackageName());
                    ((ImageView) holder.getView(selectedMarkId)).setImageResource(R.mipmap.wy_face_select);
                }
            });

        }
        int initialImgId = context.getResources().getIdentifier("img" + mNubmer, "id", context.getPackageName());
        // performClick runs the handler above, so the mark and mNubmer are set before the dialog
        // is seen; with number 3, the handler sets mNubmer to 3 and shows the mark on bimg3.
        holder.getView(initialImgId).performClick();

        holder.getView(R.id.wy_face_okbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number goes in the position argument, with null adapter and view; the
                // listener must be set before OK is tapped, because it is called without a check.
                WyUserSelectFaceDialog.this.itemClickListener.onItemClick(null, null, mNubmer);
            }
        });


    }
}
