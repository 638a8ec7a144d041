package com.valvinix.midiplaylib.midifile;

/**
 * One event of a track as read from the file; which fields are set depends on EventFlag.
 */
public class MidiEvent {
    public int DeltaTime;
    public int StartTime;
    public boolean HasEventflag;
    public byte EventFlag;
    public byte Channel;
    public byte Notenumber;
    public byte Velocity;
    public byte Instrument;
    public byte KeyPressure;
    public byte ChanPressure;
    public byte ControlNum;
    public byte ControlValue;
    public short PitchBend;
    public byte Numerator;
    public byte Denominator;
    public int Tempo;
    public byte Metaevent;
    public int Metalength;
    public byte[] Value;
}
