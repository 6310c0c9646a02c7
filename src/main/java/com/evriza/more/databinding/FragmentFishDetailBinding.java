/*
 * Abstract binding type for the fish layout that adds no views of its own. It passes all thirteen
 * views to FragmentHomeBinding, so the home fields such as scrollView, recyclerView and tvTitle
 * serve this layout too.
 */
package com.evriza.more.databinding;

/**
 * Base binding for the fish layout, which has the same views as the home layout.
 */
public abstract class FragmentFishDetailBinding extends FragmentHomeBinding {

    public FragmentFishDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImg, android.view.View backShow2
        , android.view.View flag1, android.view.View flag2, android.view.View flagView
        , androidx.recyclerview.widget.RecyclerView recycleView, androidx.appcompat.widget.AppCompatImageView scrollBack
        , com.evriza.more.widget.UserNestedScrollView scrollView, android.view.View statusView
        , android.widget.TextView titleTxt, android.view.View view1, android.view.View view2
        , android.view.View viewShow1) {
        // The arguments keep the base order; many share type View, so swapping two would compile
        // and bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount, backImg, backShow2, flag1, flag2, flagView, recycleView,
                scrollBack, scrollView, statusView, titleTxt, view1, view2, viewShow1);
    }
}
