package unnamed

/** PaddingValuesImpl (start, top, end, bottom, in dp) under another lost name (see lx3). */
class Padding(start: Float, top: Float, end: Float, bottom: Float) : lx3(start, top, end, bottom)
