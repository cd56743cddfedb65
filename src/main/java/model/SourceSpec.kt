package model

/** One output file name per position. */
class SourceSpec(val fileNames: List<String>)
