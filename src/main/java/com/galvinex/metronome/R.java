package com.galvinex.metronome;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_volume_seekbar = 2131230873;

    public static final int shape_2dc7aa_beat_normal = 2131232151;

    public static final int shape_2dc7aa_beat_select = 2131232152;

    public static final int shape_page_main_bg = 2131232227;

    public static final int shape_speed_mark = 2131232236;

    public static final int shape_volume_seekbar_thumb = 2131232239;

    private drawable() {
    }
  }

  public static final class id {
    public static final int cir_seekbar = 2131296463;

    public static final int iv_add = 2131296819;

    public static final int iv_beat_value = 2131296827;

    public static final int iv_note = 2131296879;

    public static final int iv_plate = 2131296887;

    public static final int iv_reduce = 2131296895;

    public static final int options1 = 2131297158;

    public static final int options2 = 2131297159;

    public static final int options3 = 2131297160;

    public static final int optionspicker = 2131297161;

    public static final int recyclerView = 2131297465;

    public static final int toolbar_include = 2131297723;

    public static final int tv_cancel = 2131297769;

    public static final int tv_current_beat = 2131297796;

    public static final int tv_finish = 2131297824;

    public static final int tv_play = 2131297933;

    public static final int tv_speed = 2131297988;

    public static final int view_first = 2131298123;

    public static final int view_other = 2131298155;

    public static final int volume_seek_bar = 2131298206;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_metronome_layout = 2131492924;

    public static final int item_beat_symbol_layout = 2131493063;

    public static final int pickerview_beat_symbol_layout = 2131493195;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int bg_metronome = 2131623938;

    public static final int icon_add_symbol = 2131623961;

    public static final int icon_beat_value_bg = 2131623964;

    public static final int icon_half_note = 2131623971;

    public static final int icon_metronome_bt_bg = 2131623972;

    public static final int icon_one_eighth_note = 2131623973;

    public static final int icon_quarter_note = 2131623974;

    public static final int icon_reduce_symbol = 2131623975;

    public static final int icon_sixteenth_note = 2131623977;

    public static final int icon_volume_trumpet_add = 2131623979;

    public static final int icon_volume_trumpet_reduce = 2131623980;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int pause_play_str = 2131820874;

    public static final int play_str = 2131820946;

    private string() {
    }
  }
}
