/*
 * Stand-in for PLDroidPlayer 2.x's AVOptions (com.pili.pldroid.player), not served by any registry
 * here: the player's integer options by name.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }
}
