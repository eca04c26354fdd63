/*
 * A Parcelable value that holds a navigation graph resource, a destination id and an optional
 * Bundle of arguments. Builder sets the two ids, and they cannot change after build(); the Bundle
 * is the only mutable part and is attached afterwards through setBundle. Parceling writes
 * graphRes, then navId, then the bundle, and the Parcel constructor reads them back in that same
 * order.
 */
package com.jalvirio.common.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NavigationRes;

/**
 * What NavHostActivity shows: a navigation graph, the destination to start at and the arguments
 * handed to it. It travels as the intent extra "NavAttr".
 */
public class NavAttr implements Parcelable {
    private final int graphRes;
    private final int navId;
    private Bundle bundle;

    private NavAttr(int graphRes, int navId) {
        this.graphRes = graphRes;
        this.navId = navId;
    }

    protected NavAttr(Parcel in) {
        graphRes = in.readInt();
        navId = in.readInt();
        // Reading with this class's loader lets Parcelable values inside the arguments be
        // restored, and a bundle written as null reads back as null.
        bundle = in.readBundle(getClass().getClassLoader());
    }

    public int getGraphRes() {
        return graphRes;
    }

    public int getNavId() {
        return navId;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping two writes would silently swap
        // graphRes and navId on the receiving side.
        dest.writeInt(graphRes);
        dest.writeInt(navId);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavAttr> CREATOR = new Creator<NavAttr>() {
        @Override
        public NavAttr createFromParcel(Parcel in) {
            return new NavAttr(in);
        }

        @Override
        public NavAttr[] newArray(int size) {
            return new NavAttr[size];
        }
    };

    public static class Builder {
        private int graphRes;
        private int navId;

        public Builder graphRes(@NavigationRes int graphRes) {
            this.graphRes = graphRes;
            return this;
        }

        public Builder navId(@IdRes int navId) {
            this.navId = navId;
            return this;
        }

        /**
         * Ids that were never set stay 0 and pass through unchanged, and the bundle starts as
         * null.
         */
        public NavAttr build() {
            return new NavAttr(graphRes, navId);
        }
    }
}
