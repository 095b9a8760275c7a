/*
 * Gives typed read, write and clear access to the single private preferences file named by
 * `Constants.SESSION_PREFERENCES`. The class has no fields, so every instance behaves the same and
 * each call opens the file again from the given context. Writes use `apply()`, which updates the
 * in-memory copy at once and saves to disk in the background. Because of that, a get right after a
 * put returns the new value.
 */
package com.co.melrevio.tools

import android.content.Context

class ManagerPreferences {

    /**
     * Each put overwrites whatever value the key held before, even a value of another type. After
     * that, a getter of the old type on that key throws `ClassCastException`.
     */
    public fun putBoolean(context: Context, key: String, value:Boolean){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(key, value).apply()
    }
    public fun putInt(context: Context, key: String, value:Int){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().putInt(key, value).apply()
    }
    public fun putFloat(context: Context, key: String, value:Float){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().putFloat(key, value).apply()
    }

    public fun putLong(context: Context, key: String, value:Long){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().putLong(key, value).apply()
    }

    public fun putString(context: Context, key: String, value:String){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().putString(key, value).apply()
    }
    /**
     * The framework's `getString` is declared nullable, so this returns `String?`. The default is
     * returned only when the key is absent. For example, `getString(ctx, "X", "")` on an empty
     * file yields `""`.
     */
    public fun getString(context: Context, key: String, defValue : String) : String? {
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        return  prefs.getString(key, defValue )
    }
    public fun getBoolean(context: Context, key: String, defValue : Boolean) : Boolean{
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        return  prefs.getBoolean(key, defValue)
    }
    public fun getInt(context: Context, key: String, defValue : Int) : Int{
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        return  prefs.getInt(key, defValue)
    }
    public fun getFloat(context: Context, key: String, defValue : Float) : Float{
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        return  prefs.getFloat(key, defValue)
    }
    public fun getLong(context: Context, key: String, defValue : Long) : Long{
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        return  prefs.getLong(key, defValue)
    }

    /**
     * Removes every key in the file, whatever its type and whichever method wrote it. After this,
     * every getter returns its default value.
     */
    public fun clear(context: Context){
        val prefs = context.getSharedPreferences(Constants.SESSION_PREFERENCES, Context.MODE_PRIVATE)
        prefs.edit().clear().apply()
    }
}
