/*
 * Holds one loading flag for a web page screen, which observers watch read-only and setLoading
 * changes.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WebViewModel extends ViewModel {

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    private MutableLiveData<Boolean> loader = new MutableLiveData<Boolean>();

    public void setLoading(boolean value){
        loader.setValue(value);
    }
}
