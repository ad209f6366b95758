/*
 * Dagger members injector that fills the preferenceHelper field of a MyFirebaseMessagingService
 * instance. create wraps a provider, and injectMembers takes one PreferenceHelper from it and
 * passes it to the static injectPreferenceHelper, which does the plain field assignment.
 */
package com.fenvarix.cosmoprof.fcm;

import com.fenvarix.cosmoprof.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each call asks the provider again, so the injected object follows whatever scope that
    // provider has.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(MyFirebaseMessagingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
