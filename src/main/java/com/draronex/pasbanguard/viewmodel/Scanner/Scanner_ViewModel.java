/*
 * A ViewModel holding a PasbanRepository and an AppContainer. Both are checked non-null, in
 * parameter order, before either field is assigned, so a null argument fails the constructor.
 */
package com.draronex.pasbanguard.viewmodel.Scanner;

import unnamed.AppContainer;
import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.PasbanRepository;

public final class Scanner_ViewModel extends ViewModel {
    public final PasbanRepository repos;
    public final AppContainer dataStoreManager;

    public Scanner_ViewModel(PasbanRepository repos, AppContainer dataStoreManager) {
        Checks.checkNotNullParameter(repos, "repos");
        Checks.checkNotNullParameter(dataStoreManager, "dataStoreManager");
        this.repos = repos;
        this.dataStoreManager = dataStoreManager;
    }
}
