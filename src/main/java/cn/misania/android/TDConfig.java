package cn.misania.android;

/**
 * Holds the SDK's mode type, which TopSenseConfig carries. No caller chooses a mode, so the enum
 * names none.
 */
public class TDConfig {

    public enum ModeEnum {
    }
}
