/*
 * Maps layout resource ids to binding classes for the data-binding runtime, and data-binding
 * variable ids back to their names. The static block registers each layout through add, which
 * fills two lookups that have to stay in step: NAMES from layout id to layout name, and IDS_BY_TAG
 * from the root tag "layout/<name>_0" back to the layout id. getDataBinder resolves the name,
 * checks the root view's tag against it, then builds the matching BindingImpl by switching on that
 * name. getLayoutId runs the reverse lookup. A new layout needs both an add call and a switch case
 * with the same name string, or getDataBinder returns null for it.
 */
package com.evriza.more;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.databinding.ActivityAboutUsBindingImpl;
import com.evriza.more.databinding.ActivityContactUsBindingImpl;
import com.evriza.more.databinding.ActivityLoginAccountBindingImpl;
import com.evriza.more.databinding.ActivityLoginBindingImpl;
import com.evriza.more.databinding.ActivityLoginNewBindingImpl;
import com.evriza.more.databinding.ActivityLoginPhoneBindingImpl;
import com.evriza.more.databinding.ActivityMainBindingImpl;
import com.evriza.more.databinding.ActivityRenewalBindingImpl;
import com.evriza.more.databinding.ActivitySuggestionBindingImpl;
import com.evriza.more.databinding.AdapterFishBindingImpl;
import com.evriza.more.databinding.AdapterHomeBindingImpl;
import com.evriza.more.databinding.AdapterTechniquesBindingImpl;
import com.evriza.more.databinding.DialogNoticeBindingImpl;
import com.evriza.more.databinding.DialogTipBindingImpl;
import com.evriza.more.databinding.FragmentFishDetailBindingImpl;
import com.evriza.more.databinding.FragmentHomeBindingImpl;
import com.evriza.more.databinding.FragmentMineBindingImpl;
import com.evriza.more.databinding.FragmentTechniquesBindingImpl;
import com.evriza.more.databinding.FragmentTechniquesItemBindingImpl;
import com.evriza.more.databinding.LayoutHomeBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper: layout id to binding class. A layout's root carries the tag
 * "layout/<name>_0"; a root with another tag is rejected, as the generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout id. A missing key gives null, which getDataBinder treats as a layout it does
     * not handle.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    /**
     * Reverse index keyed by the full root tag. Only getLayoutId reads it.
     */
    private static final Map<String, Integer> IDS_BY_TAG = new HashMap<>();

    static {
        // Order here does not matter. Each name must also appear as a case in getDataBinder's
        // switch.
        add(R.layout.activity_about_us, "activity_about_us");
        add(R.layout.activity_contact_us, "activity_contact_us");
        add(R.layout.activity_login, "activity_login");
        add(R.layout.activity_login_account, "activity_login_account");
        add(R.layout.activity_login_new, "activity_login_new");
        add(R.layout.activity_login_phone, "activity_login_phone");
        add(R.layout.activity_main, "activity_main");
        add(R.layout.activity_renewal, "activity_renewal");
        add(R.layout.activity_suggestion, "activity_suggestion");
        add(R.layout.adapter_fish, "adapter_fish");
        add(R.layout.adapter_home, "adapter_home");
        add(R.layout.adapter_techniques, "adapter_techniques");
        add(R.layout.dialog_notice, "dialog_notice");
        add(R.layout.dialog_tip, "dialog_tip");
        add(R.layout.fragment_fish_detail, "fragment_fish_detail");
        add(R.layout.fragment_home, "fragment_home");
        add(R.layout.fragment_mine, "fragment_mine");
        add(R.layout.fragment_techniques, "fragment_techniques");
        add(R.layout.fragment_techniques_item, "fragment_techniques_item");
        add(R.layout.layout_home, "layout_home");
    }

    /**
     * Derives the tag from the name. For example, add(R.layout.dialog_tip, "dialog_tip") stores
     * "dialog_tip" under that layout id and maps "layout/dialog_tip_0" back to it.
     */
    private static void add(int layoutId, String name) {
        NAMES.put(layoutId, name);
        IDS_BY_TAG.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id returns null without looking at the view.
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // A root with no tag at all fails with a RuntimeException, before the name comparison.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match exactly, index suffix included. A fragment_home root tagged
        // "layout/fragment_home_1" or "layout/fragment_mine_0" throws IllegalArgumentException.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Each case string must equal a name passed to add. A registered name with no case falls
        // to default and yields null.
        switch (name) {
            case "activity_about_us":
                return new ActivityAboutUsBindingImpl(component, view);
            case "activity_contact_us":
                return new ActivityContactUsBindingImpl(component, view);
            case "activity_login":
                return new ActivityLoginBindingImpl(component, view);
            case "activity_login_account":
                return new ActivityLoginAccountBindingImpl(component, view);
            case "activity_login_new":
                return new ActivityLoginNewBindingImpl(component, view);
            case "activity_login_phone":
                return new ActivityLoginPhoneBindingImpl(component, view);
            case "activity_main":
                return new ActivityMainBindingImpl(component, view);
            case "activity_renewal":
                return new ActivityRenewalBindingImpl(component, view);
            case "activity_suggestion":
                return new ActivitySuggestionBindingImpl(component, view);
            case "adapter_fish":
                return new AdapterFishBindingImpl(component, view);
            case "adapter_home":
                return new AdapterHomeBindingImpl(component, view);
            case "adapter_techniques":
                return new AdapterTechniquesBindingImpl(component, view);
            case "dialog_notice":
                return new DialogNoticeBindingImpl(component, view);
            case "dialog_tip":
                return new DialogTipBindingImpl(component, view);
            case "fragment_fish_detail":
                return new FragmentFishDetailBindingImpl(component, view);
            case "fragment_home":
                return new FragmentHomeBindingImpl(component, view);
            case "fragment_mine":
                return new FragmentMineBindingImpl(component, view);
            case "fragment_techniques":
                return new FragmentTechniquesBindingImpl(component, view);
            case "fragment_techniques_item":
                return new FragmentTechniquesItemBindingImpl(component, view);
            case "layout_home":
                return new LayoutHomeBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * No layout here uses merge roots, so there is nothing to bind from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0. For example, "layout/dialog_tip_0" gives
        // R.layout.dialog_tip, while "layout/unknown_0" gives 0.
        Integer layoutId = tag == null ? null : IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The cases cover the BR constants 0 to 7. Any other id returns null.
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.fishViewModel:
                return "fishViewModel";
            case BR.homeViewModel:
                return "homeViewModel";
            case BR.techniquesItemViewModel:
                return "techniquesItemViewModel";
            case BR.loginNewViewModel:
                return "loginNewViewModel";
            case BR.mainViewModel:
                return "mainViewModel";
            case BR.mineViewModel:
                return "mineViewModel";
            case BR.techniquesViewModel:
                return "techniquesViewModel";
            default:
                return null;
        }
    }
}
