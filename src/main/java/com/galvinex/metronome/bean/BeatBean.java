package com.galvinex.metronome.bean;

/**
 * 节奏
 */
public class BeatBean {
}
