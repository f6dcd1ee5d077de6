/*
 * Owns a Preferences DataStore from AuthStateStoreKt and three boolean keys. From the DataStore's
 * data it builds two SelectedFlows, with ids 0 and 1. Each flow is given this store, so its
 * PrefFlagCollector can use the store's keys once collection starts. The setters run
 * SetAuthenticatedAction or SetNavigateToLoginAction through PreferencesKt.edit. The keys are
 * final and built once per store.
 */
package app.baseurl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

public final class SessionStore {
    public final SelectedFlow authenticatedFlow;
    public final Preferences.Key authKey;
    public final DataStore<Preferences> dataStore;
    public DataStore cachedDataStore;
    public final SelectedFlow navigateFlow;
    public final Preferences.Key loginRedirectKey;
    public final Preferences.Key privacyKey;

    public SessionStore(Context context) {
        // Every later step reads this field, so it must be assigned first.
        this.dataStore = AuthStateStoreKt.getDataStore(context);

        // The keys are created before this store is handed to the flows below, so they are set
        // before any collector can read them.
        authKey = PreferencesKeys.booleanKey("is_authenticated");
        loginRedirectKey = PreferencesKeys.booleanKey("should_navigate_to_login");
        privacyKey = PreferencesKeys.booleanKey("is_privacy_agreed");

        dataStore.getData();

        kotlinx.coroutines.flow.Flow flow = dataStore.getData();
        // Id 0 makes SelectedFlow wrap collectors in PrefFlagCollector variant 0.
        this.authenticatedFlow = new SelectedFlow(
                flow, this, 0);

        kotlinx.coroutines.flow.Flow navigateSource = dataStore.getData();
        // Any id other than 0 makes SelectedFlow use PrefFlagCollector variant 1.
        this.navigateFlow = new SelectedFlow(
                navigateSource, this, 1);
    }

    public final Object setAuthenticated(boolean value, kotlin.coroutines.Continuation completion) {
        final SetAuthenticatedAction action = new SetAuthenticatedAction(this, value, null);
        // The block is applied as one edit. The suspended marker is returned as is, and any other
        // result becomes Unit.INSTANCE.
        Object obj = PreferencesKt.edit(this.dataStore, action, completion);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Writes the navigate-to-login flag through SetNavigateToLoginAction. The result is handled
     * the same way as in setAuthenticated.
     */
    public final Object setNavigateToLogin(boolean value, kotlin.coroutines.Continuation completion) {
        final SetNavigateToLoginAction action = new SetNavigateToLoginAction(this, value, null);
        Object obj = PreferencesKt.edit(this.dataStore, action, completion);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

}
