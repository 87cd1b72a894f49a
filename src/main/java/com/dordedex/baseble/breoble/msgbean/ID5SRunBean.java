/*
 * Holds one snapshot of a massage device's running state: mode, music state and connection, heat,
 * air pressure strength, time, battery and kneading. Values go in only through setters and come
 * back out only through toString, which prints them under snake_case keys. The class has no
 * getters.
 */
package com.dordedex.baseble.breoble.msgbean;

public class ID5SRunBean {
    private int massageMode;            // 按摩模式
    private int mp3State;             // 音乐状态
    private int hotCompress;         // 热敷状态
    private int airStrength;          // 气压强度
    /**
     * This is the only boolean field; the others are plain ints, and the class itself puts no
     * range on them.
     */
    private boolean musicConnState;      // 音乐连接状态
    private int time;                 // 时间
    private int battery;              // 电池电量
    private int kneading;             // 揉捏



    public void setMusicConnState(boolean musicConnState) {
        this.musicConnState = musicConnState;
    }

    public void setKneading(int kneading) {
        this.kneading = kneading;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setMassageMode(int massageMode) {
        this.massageMode = massageMode;
    }

    public void setMp3State(int mp3State) {
        this.mp3State = mp3State;
    }

    public void setHotCompress(int hotCompress) {
        this.hotCompress = hotCompress;
    }

    public void setAirStrength(int airStrength) {
        this.airStrength = airStrength;
    }

    /**
     * Output follows field declaration order with underscore keys, so for example a massageMode of
     * 2 prints as massage_mode=2.
     */
    @Override
    public String toString() {
        return "ID5SRunBean{" +
                "massage_mode=" + massageMode +
                ", mp3_state=" + mp3State +
                ", hot_compress=" + hotCompress +
                ", air_strength=" + airStrength +
                ", music_conn_state=" + musicConnState +
                ", time=" + time +
                ", battery=" + battery +
                ", kneading=" + kneading +
                '}';
    }
}
