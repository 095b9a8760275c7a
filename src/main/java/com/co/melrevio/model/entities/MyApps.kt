/*
 * An app entry with text fields and an Int image; defaults are empty strings and zero.
 */
package com.co.melrevio.model.entities

class MyApps(var idApp: String = "", var nameApp:String = "", var description: String= "", var textButon: String= "" , var urlApp: String= "", var image: Int= 0)
