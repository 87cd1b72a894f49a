/*
 * Declares the one method through which the component injects a notification activity.
 */
package com.quaritec.relaxandrelieve.ui.notification;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
