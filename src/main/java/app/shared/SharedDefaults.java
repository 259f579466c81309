package app.shared;

import common.MultiDelegate;

public final class SharedDefaults {

    public static final SharedDefaults INSTANCE = new SharedDefaults();

    /**
     * Created once when the class loads, and every reader shares this instance.
     */
    public static final MultiDelegate defaultValue = new MultiDelegate(8);
}
