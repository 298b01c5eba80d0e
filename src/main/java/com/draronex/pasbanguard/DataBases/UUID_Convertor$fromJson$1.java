/*
 * Declares a bare subclass of Gson's TypeToken with only a public no-argument constructor.
 */
package com.draronex.pasbanguard.DataBases;

import com.google.gson.reflect.TypeToken;

public final class UUID_Convertor$fromJson$1 extends TypeToken {
    public UUID_Convertor$fromJson$1() {
    }
}
