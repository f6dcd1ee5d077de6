package app.sell.ui

import com.google.gson.Gson

/** The Gson the sales menu writes its task JSON with: compact, one line, no pretty printing. */
val compactGson: Gson = Gson()
