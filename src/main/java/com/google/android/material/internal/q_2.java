/*
 * Provides static view helpers: padding that tracks window insets, dp-to-pixel conversion, finding
 * the content frame and an overlay on it, summing ancestor Y translations, RTL detection, mapping
 * integer codes to PorterDuff modes, and showing the soft keyboard. For insets, method a records
 * the view's padding once and hands a c_2 listener a fresh d_2 copy of that padding on every
 * dispatch.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff.Mode;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import overlay.GroupOverlay;
import viewsupport.OnApplyInsetsListener;
import viewsupport.ViewInsets;
import viewsupport.ViewSupport;

public class q_2 {

    public interface c_2 {
        /**
         * Receives a copy of the view's padding as it was when the listener was registered. The
         * implementation applies the insets and returns the insets to pass on.
         */
        ViewInsets a(View view, ViewInsets insets, q_2.d_2 padding);
    }

    public static void a(View view, final q_2.c_2 listener) {
        int paddingStart = ViewSupport.RtlHelper.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewSupport.RtlHelper.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        // Captured once, before any insets are applied, so this is the base padding.
        final d_2 initialPadding = new d_2(paddingStart, paddingTop, paddingEnd, paddingBottom);

        ViewSupport.InsetsHelper.setOnApplyInsetsListener(view, new OnApplyInsetsListener() {
            @Override
            public ViewInsets onApplyWindowInsets(View insetView, ViewInsets insets) {
                // Copying on every dispatch keeps added insets from piling up across repeated
                // dispatches.
                return listener.a(insetView, insets, new d_2(initialPadding));
            }
        });
        // Request insets right away when attached, otherwise once the view gets attached
        boolean is_Attached = ViewSupport.AttachStateHelper.isAttached(view);
        if (is_Attached) {
            ViewSupport.InsetsDispatchHelper.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new s_2());
        }

    }

    public static float b(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, 16 dp at density 2.0 gives 32.0.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static ViewGroup c(View view) {
        if (view == null) {
            return null;
        } else {
            View rootView = view.getRootView();
            ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
            if (content != null) {
                return content;
            }
            // If there is no content frame, the root is used when it is a ViewGroup other than the
            // view itself. Otherwise the result is null.
            return rootView != view && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        }
    }

    public static p_2 d(View view) {
        ViewGroup content = c(view);
        // Returns null whenever c finds no container.
        return content == null ? null : new GroupOverlay(content);
    }

    public static float e(View view) {
        float total = 0.0F;

        // The walk stops at the first parent that is not a View, which is the top of the view
        // tree.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            total += ViewSupport.InsetsHelper.getTranslationY((View) parent);
        }

        return total;
    }

    public static boolean f(View view) {
        int layoutDirection = ViewSupport.RtlHelper.getLayoutDirection(view);
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return layoutDirection == 1;
    }

    public static Mode g(int value, Mode defaultMode) {
        // Only codes 3, 5, 9, 14, 15 and 16 map to a mode. For example, 14 gives MULTIPLY, while 7
        // or any unlisted code gives defaultMode.
        switch (value) {
            case 3:
                return Mode.SRC_OVER;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                return defaultMode;
            case 5:
                return Mode.SRC_IN;
            case 9:
                return Mode.SRC_ATOP;
            case 14:
                return Mode.MULTIPLY;
            case 15:
                return Mode.SCREEN;
            case 16:
                return Mode.ADD;
        }
    }

    public static void h(final View view) {
        view.requestFocus();
        // Focus is requested first. The keyboard call is posted so it runs on a later message-loop
        // pass.
        view.post(new Runnable() {
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(view, 1);
                }

            }
        });
    }

    /**
     * Holds relative padding: a is start, b is top, c is end and d is bottom. Listeners change the
     * fields in place.
     */
    public static class d_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public d_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }

        /**
         * Copies all four values, so changes to the copy leave the original untouched.
         */
        public d_2(q_2.d_2 other) {
            this.a = other.a;
            this.b = other.b;
            this.c = other.c;
            this.d = other.d;
        }
    }
}
