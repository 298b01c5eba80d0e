/*
 * Gives Gson the full generic type, a list of InspectionSenderLineData, for serializing or parsing
 * that list.
 */
package com.draronex.pasbanguard.viewmodel.Mapper;

import com.google.gson.reflect.TypeToken;
import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData;

import java.util.List;

public final class Map_ViewModel$convertToJson$listType$1 extends TypeToken<List<? extends InspectionSenderLineData>> {
}
