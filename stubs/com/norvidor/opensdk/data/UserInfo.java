// Stand-in for the vendor Wi-Fi SDK's user record that the control page reads.
package com.norvidor.opensdk.data;

public class UserInfo {
    public String userId;
    public String userName;
    public String nickName;
    public String userIcon;
    public String loginSession;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getLoginSession() {
        return loginSession;
    }
}
