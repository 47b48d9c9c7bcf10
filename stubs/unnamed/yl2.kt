package unnamed

typealias yl2 = com.google.gson.JsonElement
