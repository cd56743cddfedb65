package model

import java.io.File

/** Where finished thumbnails go; null keeps them where the job wrote them. */
class OutputOptions(val directory: File?)
