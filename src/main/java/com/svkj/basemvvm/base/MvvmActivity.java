/*
 * Base activity whose onCreate fixes the order of setup: bind the layout, call createViewModel,
 * set the model as a binding variable with this activity as lifecycle owner, then run initView and
 * initData. Subclasses supply the ids and the view model.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity that inflates its layout through data binding and binds its view model as the
 * variable getViewModelVariableId() names.
 */
public abstract class MvvmActivity extends AppCompatActivity {
    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public abstract int getLayoutId();

    public abstract int getViewModelVariableId();

    public abstract BaseViewModel createViewModel();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        binding.setVariable(getViewModelVariableId(), viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        // Both init hooks run after binding and viewModel are set, so either one may use them.
        initView();
        initData();
    }
}
