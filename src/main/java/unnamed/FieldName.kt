package unnamed

/** Gson's field-name annotation under the name the data classes use. */
typealias FieldName = com.google.gson.annotations.SerializedName
