/*
 * Plain holder pairing an integer user id with an email string.
 */
package com.quaritec.usqueez3.Db;

public class User {
  public int uid;

  public String email;

}
