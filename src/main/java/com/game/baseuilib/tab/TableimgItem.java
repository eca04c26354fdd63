/*
 * Fluent builder for a TableItem whose views are located inside a container view. The setFind
 * methods search that container by id, then pass the child they find, the text, the colours or the
 * drawables to the plain setters, so calls can be chained into TableAction.addItem. The container
 * is held weakly and the context is taken as the application context. Once the container is
 * collected, every setFind call returns this and changes nothing.
 */
package com.game.baseuilib.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.baseutilslib.ResourceUtils;

import java.lang.ref.WeakReference;

public class TableimgItem extends TableItem {

    /**
     * Weak, so this item does not keep the container view alive; every lookup must check get for
     * null.
     */
    private WeakReference<View> view;
    public Context context;

    public TableimgItem(View v,Context context) {
        view = new WeakReference<View>(v);
        // Keeps the application context rather than the passed one; it is used only to load
        // drawables from resources.
        this.context = context.getApplicationContext();
    }

    public TableimgItem setText(TextView tv, String text,int n,int p){
        setTv(tv);
        setStr(text);
        setColor_n(n);
        setColor_p(p);
        return this;
    }

    public TableimgItem setImg(ImageView img, Drawable n,Drawable p){
        // The single-argument call resolves to the inherited TableItem.setImg, not back to this
        // overload.
        setImg(img);
        setImg_n(n);
        setImg_p(p);
        return this;
    }
    public TableimgItem setImg(ImageView img,int n,int p){
        setImg(img,context.getResources().getDrawable(n)
                ,context.getResources().getDrawable(p));
        return this;
    }

    public TableimgItem setItem(View item, View.OnClickListener l){
        setItem(item);
        setL(l);
        return this;
    }

    public TableimgItem setFindText(int id, String text, String n, String p){
        View v = view.get();
        if(v == null){
            return  this;
        }
        TextView tv = v.findViewById(id);
        // n and p are colour names that ResourceUtils.getColorId turns into the stored normal and
        // pressed colours.
        return setText(tv,text,ResourceUtils.getColorId(n),ResourceUtils.getColorId(p));
    }

    public TableimgItem setFindText(int id, String text){
        View v = view.get();
        if(v == null){
            return  this;
        }
        TextView tv = v.findViewById(id);
        // Without explicit colours, the names sdk_rellow and sdk_tab_black are used as normal and
        // pressed.
        return setText(tv,text,ResourceUtils.getColorId("sdk_rellow")
                ,ResourceUtils.getColorId("sdk_tab_black"));
    }

    public TableimgItem setFindImg(int id,int n,int p){
        View v = view.get();
        if(v == null){
            return  this;
        }
        ImageView img =v.findViewById(id);
        return setImg(img,context.getResources().getDrawable(n)
                ,context.getResources().getDrawable(p));
    }


    public TableimgItem setFindItem(int id,int current_item){
        View v = view.get();
        if(v == null){
            return  this;
        }
        // This local view shadows the weak-reference field for the rest of the method.
        View view = v.findViewById(id);
        setItem(view);
        setCurrentPage(current_item);
        return this;
    }

    /**
     * l_n and p_n go to l_color_n and l_color_p, not to the label colours.
     */
    public TableimgItem setFindItem(int id,int l_n,int p_n,int current_item){
        View v = view.get();
        if(v == null){
            return  this;
        }
        View view = v.findViewById(id);
        setItem(view);
        setL_color_n( l_n);
        setL_color_p(p_n);
        setCurrentPage(current_item);
        return this;
    }


    public TableimgItem setItem(View item,int current_item){
        setItem(item);
        setCurrentPage(current_item);
        return this;
    }


}
