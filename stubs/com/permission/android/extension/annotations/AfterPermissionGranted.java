// Stand-in for the permission library's annotation (not published anywhere): marks the method
// PermissionAndroid runs once every permission of the request with this code is granted.
package com.permission.android.extension.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
