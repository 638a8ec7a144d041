package com.galvinex.metronome;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_volume_seekbar = 2131230873;

    public static final int shape_2dc7aa_beat_normal = 2131232120;

    public static final int shape_2dc7aa_beat_select = 2131232121;

    public static final int shape_page_main_bg = 2131232185;

    public static final int shape_speed_mark = 2131232192;

    public static final int shape_volume_seekbar_thumb = 2131232195;

    private drawable() {
    }
  }

  public static final class id {
    public static final int cir_seekbar = 2131296462;

    public static final int iv_add = 2131296814;

    public static final int iv_beat_value = 2131296822;

    public static final int iv_note = 2131296874;

    public static final int iv_plate = 2131296882;

    public static final int iv_reduce = 2131296890;

    public static final int options1 = 2131297151;

    public static final int options2 = 2131297152;

    public static final int options3 = 2131297153;

    public static final int optionspicker = 2131297154;

    public static final int recyclerView = 2131297458;

    public static final int toolbar_include = 2131297715;

    public static final int tv_cancel = 2131297761;

    public static final int tv_current_beat = 2131297787;

    public static final int tv_finish = 2131297815;

    public static final int tv_play = 2131297921;

    public static final int tv_speed = 2131297975;

    public static final int view_first = 2131298105;

    public static final int view_other = 2131298137;

    public static final int volume_seek_bar = 2131298187;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_metronome_layout = 2131492924;

    public static final int item_beat_symbol_layout = 2131493060;

    public static final int pickerview_beat_symbol_layout = 2131493190;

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
    public static final int pause_play_str = 2131820873;

    public static final int play_str = 2131820945;

    private string() {
    }
  }
}
