package com.fenvarix.cosmoprof.fcm;

/**
 * Lets the component set members on a service it did not construct itself.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
