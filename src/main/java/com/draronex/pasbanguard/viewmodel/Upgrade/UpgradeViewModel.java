/*
 * Exposes an integer version starting at 0 and a boolean progress flag starting at false as value
 * flows, next to a repository and a Context. Each pair of fields shares one flow object, so
 * versionState and versionFlow always hold the same value, as do progressState and progressFlow.
 */
package com.draronex.pasbanguard.viewmodel.Upgrade;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.PasbanRepository;
import unnamed.ValueFlow;
import unnamed.ValueFlows;

public final class UpgradeViewModel extends ViewModel {
    public final PasbanRepository repo;
    public final Context context;
    public final ValueFlow<Integer> versionState;
    public final ValueFlow<Integer> versionFlow;
    public final ValueFlow<Boolean> progressState;
    public final ValueFlow<Boolean> progressFlow;

    public UpgradeViewModel(PasbanRepository repo, Context context) {
        Checks.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // Unlike repo, context is stored without a null check.
        this.context = context;
        ValueFlow<Integer> versionValue = ValueFlows.create(0);
        this.versionState = versionValue;
        this.versionFlow = versionValue;
        ValueFlow<Boolean> progressValue = ValueFlows.create(false);
        this.progressState = progressValue;
        this.progressFlow = progressValue;
    }
}
