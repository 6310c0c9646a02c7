/*
 * onCreateView inflates the binding, calls createViewModel, and binds the model tied to the view's
 * lifecycle. onViewCreated then runs the two init hooks. The helpers do four things: provide a
 * view model from a factory built on the activity's application, show toasts, show a confirm
 * dialog that closes itself before passing the choice on, and dismiss the dialog held in
 * loadingDialog.
 */
package com.svkj.basemvvm.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.DensityUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.TwiceSureDialog;

/**
 * Fragment that inflates its layout through data binding, binds its view model as the variable
 * getViewModelVariableId() names, then calls initView before initData.
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract int getViewModelVariableId();

    public abstract BaseViewModel createViewModel();

    public abstract void initView(View view);

    public abstract void initData();

    /**
     * The provider is scoped to this fragment, so the same instance comes back for the fragment's
     * whole life. requireActivity throws if the fragment is not attached to an activity.
     */
    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(modelClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The cast is unchecked because of generic erasure, so a model of the wrong type fails
        // only where viewModel is first used as VM.
        viewModel = (VM) createViewModel();
        binding.setVariable(getViewModelVariableId(), viewModel);
        // The view lifecycle ends when the view is destroyed. This stops layout observers while
        // the fragment itself may still live in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

    public void showToast(String message) {
        DensityUtils.showToast(getContext(), message);
    }

    /**
     * The dialog's buttons do not close it, so it is dismissed here before the listener runs.
     */
    public void showConfirmDialog(String title, String content, String cancelText, String sureText,
                                  boolean touchOutside, TwiceSureDialog.Listener listener) {
        // A one-slot array lets the anonymous listener reach the dialog, which has not yet been
        // assigned when the listener is created.
        TwiceSureDialog[] shown = new TwiceSureDialog[1];
        shown[0] = new TwiceSureDialog(requireContext(), title, content, cancelText, sureText, touchOutside,
                new TwiceSureDialog.Listener() {
                    @Override
                    public void onCancel() {
                        shown[0].dismiss();
                        listener.onCancel();
                    }

                    @Override
                    public void onSure() {
                        shown[0].dismiss();
                        listener.onSure();
                    }
                });
        shown[0].show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared in every case, so a second call finds nothing to dismiss and
        // returns quietly.
        loadingDialog = null;
    }

    /**
     * Only hides the loading dialog. The method is not final, so a subclass can add to it.
     */
    public void onRequestFinished() {
        dismissLoading();
    }
}
