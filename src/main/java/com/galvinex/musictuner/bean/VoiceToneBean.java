/*
 * Mutable holder with public fields only: each frequency is a double paired with a String name,
 * while the difference is kept as text.
 */
package com.galvinex.musictuner.bean;

public class VoiceToneBean {

    //原来结果
    public double voiceFrequencyValue;
    public String name;
    //移调结果
    public double afterVoiceFrequencyValue;
    public String afterName;

    //前音高
    public double beforeVoiceFrequencyValue;
    public String beforeName;

    //移调模式的名字
    public String transposingName;

    //俩者的差值
    public String difference;

}
