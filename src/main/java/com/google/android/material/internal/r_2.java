/*
 * Adds the system window insets to chosen sides of a view's padding, then optionally passes the
 * result on to another c_2 listener. Start and end follow the layout direction, so the physical
 * left and right insets are swapped onto end and start in RTL.
 */
package com.google.android.material.internal;

import android.view.View;

import viewsupport.ViewInsets;
import viewsupport.ViewSupport;

public class r_2 implements q_2.c_2 {
    /**
     * When true, the bottom inset is added. The top is never adjusted here.
     */
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final q_2.c_2 d;

    public r_2(boolean applyBottomInset, boolean applyStartInset, boolean applyEndInset, q_2.c_2 delegate) {
        this.a = applyBottomInset;
        this.b = applyStartInset;
        this.c = applyEndInset;
        this.d = delegate;
    }

    @Override
    public ViewInsets a(View view, ViewInsets insets, q_2.d_2 padding) {
        if (this.a) {
            // padding is the fresh copy made by q_2.a, so this adds to the base padding and not to
            // a previous result.
            padding.d += insets.getSystemWindowInsetBottom();
        }

        boolean isRtl = q_2.f(view);
        if (this.b) {
            if (isRtl) {
                // In RTL the left edge is the end. For example, a left inset of 24 with the start
                // flag set adds 24 to end padding.
                padding.c += insets.getSystemWindowInsetLeft();
            } else {
                padding.a += insets.getSystemWindowInsetLeft();
            }
        }
        if (this.c) {
            if (isRtl) {
                padding.a += insets.getSystemWindowInsetRight();
            } else {
                padding.c += insets.getSystemWindowInsetRight();
            }
        }
        int start = padding.a;
        int top = padding.b;
        int end = padding.c;
        int bottom = padding.d;
        // Padding is set as relative values, so start and end land on the sides that match the
        // layout direction.
        ViewSupport.RtlHelper.setPaddingRelative(view, start, top, end, bottom);

        q_2.c_2 delegate = this.d;
        ViewInsets result = insets;
        if (delegate != null) {
            // The delegate sees the padding after these insets were added, and its returned insets
            // replace the ones passed in. Without a delegate, the insets are returned unchanged.
            result = delegate.a(view, insets, padding);
        }

        return result;
    }
}
