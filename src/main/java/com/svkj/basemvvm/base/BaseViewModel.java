package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the screens' view models; built by AndroidViewModelFactory from the application.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Subclasses need this single Application constructor, since AndroidViewModelFactory creates
     * them by reflection with it.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
