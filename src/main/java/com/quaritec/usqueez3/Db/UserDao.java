/*
 * Declares user reads, bulk insert, delete, and lookups by name or by ids.
 */
package com.quaritec.usqueez3.Db;

import java.util.List;

public interface UserDao {
  List<User> getAll();

  void insertAll(User... users);

  void delete(User user);

  User findByName(String first);

  List<User> loadAllByIds(int[] userIds);
}
