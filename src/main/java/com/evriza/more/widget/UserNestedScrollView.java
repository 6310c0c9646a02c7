package com.evriza.more.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Root scroll view of the home, fish and techniques pages. It adds nothing to NestedScrollView; the
 * pages listen to it with setOnScrollChangeListener.
 */
public class UserNestedScrollView extends NestedScrollView {

    /**
     * All three constructors pass straight through, so the view can be built from code or inflated
     * from XML with or without a style attribute.
     */
    public UserNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public UserNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
