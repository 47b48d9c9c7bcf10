package unnamed

typealias hy4 = com.google.gson.annotations.SerializedName
