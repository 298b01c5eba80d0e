/*
 * A ViewModel that only holds a Gson instance, rejecting a null one through
 * Checks.checkNotNullParameter before storing it.
 */
package com.draronex.pasbanguard.viewmodel.Mapper;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;
import unnamed.Checks;

public final class Map_ViewModel extends ViewModel {

    public final Gson gson;

    public Map_ViewModel(Gson gson) {
        Checks.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
