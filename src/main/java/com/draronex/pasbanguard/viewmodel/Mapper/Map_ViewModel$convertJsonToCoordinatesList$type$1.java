/*
 * Gives Gson the full nested type, a list of lists of InspectionSenderLineData, so JSON of that
 * shape can be deserialized.
 */
package com.draronex.pasbanguard.viewmodel.Mapper;

import com.google.gson.reflect.TypeToken;
import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData;

import java.util.List;

public final class Map_ViewModel$convertJsonToCoordinatesList$type$1 extends TypeToken<List<? extends List<? extends InspectionSenderLineData>>> {
}
