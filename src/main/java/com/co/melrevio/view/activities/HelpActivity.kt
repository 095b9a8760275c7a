/*
 * Runs a five-step help walkthrough over a mock navigation bar. onCreate binds every view and
 * wires the buttons. Next and previous change the shared step counter in dataHelp.
 * updateDialogInfo then loads that step's title and text, and updateView redraws the tab image,
 * page dots, buttons, bar highlight and dialog position from it. Neither update method runs in
 * onCreate, so the first screen is whatever the layout itself shows until a step button is
 * pressed.
 */
package com.co.melrevio.view.activities

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.co.melrevio.R
import com.co.melrevio.model.entities.DataHelp

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class HelpActivity : AppCompatActivity() {
    /**
     * Mutable step state shared by the step methods and both update methods. The guards in
     * previousStep and nextStep keep its index within 0..4 once it is there. updateDialogInfo
     * writes its title and text, and updateView reads them back.
     */
    private val dataHelp = DataHelp()

    private lateinit var mainBackground: LinearLayout
    private lateinit var navBarView: FrameLayout

    /**
     * Of the four bar entries, only the home icon and label are never recolored anywhere in this
     * class.
     */
    private lateinit var iconHome: ImageView
    private lateinit var labelHome: TextView
    private lateinit var iconVehicles: ImageView
    private lateinit var labelVehicles: TextView
    private lateinit var iconHistory: ImageView
    private lateinit var labelHistory: TextView
    private lateinit var iconEvents: ImageView
    private lateinit var labelEvents: TextView

    /**
     * Tab image shown over the screen on steps 0 and 1 (tab1_help and tab2_help) and set to GONE
     * from step 2 on.
     */
    private  lateinit var currentTab: ImageView
    private  lateinit var currentDialog: CardView
    private  lateinit var titleCurrentDialog: TextView
    private  lateinit var textCurrentDialog: TextView
    private  lateinit var previousBtnCurrentDialog: Button
    private  lateinit var nextBtnCurrentDialog: Button
    private  lateinit var finishBtnCurrentDialog: Button

    /**
     * Page-indicator dots; for each step, updateView leaves exactly the matching dot visible and
     * makes the other four INVISIBLE, so they keep their space.
     */
    private lateinit var point1: ImageView
    private lateinit var point2: ImageView
    private lateinit var point3: ImageView
    private lateinit var point4: ImageView
    private lateinit var point5: ImageView

    private lateinit var closeHelp: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        mainBackground = findViewById(R.id.main_background)
        navBarView = findViewById(R.id.nav_bar_help_view)

        iconHome = findViewById(R.id.icon_home_help)
        labelHome = findViewById(R.id.label_home_help)
        iconVehicles = findViewById(R.id.icon_vehicles_help)
        labelVehicles = findViewById(R.id.label_vehicles_help)
        iconHistory = findViewById(R.id.icon_history_help)
        labelHistory = findViewById(R.id.label_history_help)
        iconEvents = findViewById(R.id.icon_events_help)
        labelEvents = findViewById(R.id.label_events_help)

        currentTab = findViewById(R.id.current_tabs)
        currentDialog = findViewById(R.id.current_dialog)
        titleCurrentDialog = findViewById(R.id.current_dialog_title)
        textCurrentDialog = findViewById(R.id.text_current_dialog)
        previousBtnCurrentDialog = findViewById(R.id.btn_previous_help)
        nextBtnCurrentDialog = findViewById(R.id.btn_next_help)
        finishBtnCurrentDialog = findViewById(R.id.btn_finish_help)

        point1 = findViewById(R.id.point_1)
        point2 = findViewById(R.id.point_2)
        point3 = findViewById(R.id.point_3)
        point4 = findViewById(R.id.point_4)
        point5 = findViewById(R.id.point_5)

        closeHelp = findViewById(R.id.close_dialog)

        // Unlike the finish button, this close icon defers finish() through an Anko background
        // task that then posts back to the main thread, so the activity closes a moment after the
        // tap rather than inside the click handler.
        closeHelp.setOnClickListener {
            doAsync {
                uiThread {
                    finish()
                }
            }
        }

        nextBtnCurrentDialog.setOnClickListener {
            nextStep()
        }

        previousBtnCurrentDialog.setOnClickListener {
            previousStep()
        }

        finishBtnCurrentDialog.setOnClickListener {
            finish()
        }
    }

    private fun previousStep() {
        // Only steps 1..4 can go back, so at index 0 the button does nothing. For example, index 1
        // becomes 0, the first title and text are loaded, and the previous button is hidden again.
        if (dataHelp.index in 1..4) {
            dataHelp.index--
            updateDialogInfo(dataHelp)
            // Must follow updateDialogInfo, because updateView copies dataHelp.title and
            // dataHelp.text into the TextViews; reversing the calls would show the old step's
            // text.
            updateView(dataHelp)
        }
    }

    private fun nextStep() {
        // Only steps 0..3 can advance, so at index 4 the button does nothing, and updateView also
        // hides the next row there.
        if (dataHelp.index in 0..3) {
            dataHelp.index++
            updateDialogInfo(dataHelp)
            updateView(dataHelp)
        }
    }

    /**
     * Redraws the whole screen for dataHelp.index. Each branch sets every dot, the buttons, the
     * texts, the bar visibility and the dialog params, so a step looks the same whether it is
     * reached forward or backward. The body runs inside doAsync/uiThread, so all view changes
     * happen on the main thread, and the index is read when the block runs, not when it is queued.
     */
    private fun updateView(dataHelp: DataHelp) {
        doAsync {
            uiThread {
                // Converts dp to pixels for this screen's density and truncates with toInt. At
                // density 2.0, 24dp gives 48px, 16dp gives 32px, 116dp gives 232px and 5dp gives
                // 10px.
                val marginPaddingDialogTabs1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
                val marginPaddingDialogTabs2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                val marginPaddingDialogTabs3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 116f, resources.displayMetrics).toInt()
                val marginPaddingDialogTabs4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()

                // params1 has a 116dp top margin that pushes the dialog down for steps 2 to 4,
                // where the bar is visible. params2 has a 16dp top margin for steps 0 and 1. Both
                // use 24dp sides and a 5dp bottom, and fresh objects are built on every call.
                val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params1.setMargins(marginPaddingDialogTabs1, marginPaddingDialogTabs3, marginPaddingDialogTabs1, marginPaddingDialogTabs4)
                val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params2.setMargins(marginPaddingDialogTabs1, marginPaddingDialogTabs2, marginPaddingDialogTabs1, marginPaddingDialogTabs4)

                // Step 0 shows the first tab image and the first dot, hides the previous button
                // and the bar, and shows the next row instead of the finish row.
                if (dataHelp.index == 0) {
                    currentTab.setImageResource(R.drawable.tab1_help)
                    currentTab.visibility = View.VISIBLE
                    point1.visibility = View.VISIBLE
                    point2.visibility = View.INVISIBLE
                    point3.visibility = View.INVISIBLE
                    point4.visibility = View.INVISIBLE
                    point5.visibility = View.INVISIBLE
                    previousBtnCurrentDialog.visibility = View.GONE

                    // These rows are looked up again on each redraw rather than kept in fields;
                    // exactly one of the two is visible at a time.
                    val viewNext = findViewById<LinearLayout>(R.id.viewNext)
                    viewNext.visibility = View.VISIBLE
                    val viewFinish = findViewById<LinearLayout>(R.id.viewFinish)
                    viewFinish.visibility = View.GONE

                    titleCurrentDialog.text = dataHelp.title
                    textCurrentDialog.text = dataHelp.text
                    navBarView.visibility = View.INVISIBLE
                    currentDialog.layoutParams = params2
                } else if (dataHelp.index==1){
                    currentTab.setImageResource(R.drawable.tab2_help)
                    currentTab.visibility = View.VISIBLE
                    point1.visibility = View.INVISIBLE
                    point2.visibility = View.VISIBLE
                    point3.visibility = View.INVISIBLE
                    point4.visibility = View.INVISIBLE
                    point5.visibility = View.INVISIBLE
                    previousBtnCurrentDialog.visibility = View.VISIBLE

                    val viewNext = findViewById<LinearLayout>(R.id.viewNext)
                    viewNext.visibility = View.VISIBLE
                    val viewFinish = findViewById<LinearLayout>(R.id.viewFinish)
                    viewFinish.visibility = View.GONE

                    titleCurrentDialog.text = dataHelp.title
                    textCurrentDialog.text = dataHelp.text
                    navBarView.visibility = View.INVISIBLE
                    currentDialog.layoutParams = params2
                    iconVehicles.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelVehicles.setTextColor(getColor(R.color.color_main_greeeting))
                    iconHistory.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelHistory.setTextColor(getColor(R.color.color_main_greeeting))
                    iconEvents.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelEvents.setTextColor(getColor(R.color.color_main_greeeting))
                } else if (dataHelp.index==2) {
                    currentTab.visibility = View.GONE
                    point1.visibility = View.INVISIBLE
                    point2.visibility = View.INVISIBLE
                    point3.visibility = View.VISIBLE
                    point4.visibility = View.INVISIBLE
                    point5.visibility = View.INVISIBLE
                    previousBtnCurrentDialog.visibility = View.VISIBLE

                    val viewNext = findViewById<LinearLayout>(R.id.viewNext)
                    viewNext.visibility = View.VISIBLE
                    val viewFinish = findViewById<LinearLayout>(R.id.viewFinish)
                    viewFinish.visibility = View.GONE

                    titleCurrentDialog.text = dataHelp.title
                    textCurrentDialog.text = dataHelp.text
                    navBarView.visibility = View.VISIBLE
                    iconVehicles.setColorFilter(getColor(R.color.textCmdsColorFixed))
                    labelVehicles.setTextColor(getColor(R.color.textCmdsColorFixed))
                    iconHistory.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelHistory.setTextColor(getColor(R.color.color_main_greeeting))
                    iconEvents.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelEvents.setTextColor(getColor(R.color.color_main_greeeting))
                    currentDialog.layoutParams = params1
                } else if (dataHelp.index==3) {
                    currentTab.visibility = View.GONE
                    point1.visibility = View.INVISIBLE
                    point2.visibility = View.INVISIBLE
                    point3.visibility = View.INVISIBLE
                    point4.visibility = View.VISIBLE
                    point5.visibility = View.INVISIBLE
                    previousBtnCurrentDialog.visibility = View.VISIBLE

                    val viewNext = findViewById<LinearLayout>(R.id.viewNext)
                    viewNext.visibility = View.VISIBLE
                    val viewFinish = findViewById<LinearLayout>(R.id.viewFinish)
                    viewFinish.visibility = View.GONE

                    titleCurrentDialog.text = dataHelp.title
                    textCurrentDialog.text = dataHelp.text
                    navBarView.visibility = View.VISIBLE
                    iconHistory.setColorFilter(getColor(R.color.textCmdsColorFixed))
                    labelHistory.setTextColor(getColor(R.color.textCmdsColorFixed))
                    iconVehicles.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelVehicles.setTextColor(getColor(R.color.color_main_greeeting))
                    iconEvents.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelEvents.setTextColor(getColor(R.color.color_main_greeeting))
                    currentDialog.layoutParams = params1
                } else if (dataHelp.index==4) {
                    currentTab.visibility = View.GONE
                    point1.visibility = View.INVISIBLE
                    point2.visibility = View.INVISIBLE
                    point3.visibility = View.INVISIBLE
                    point4.visibility = View.INVISIBLE
                    point5.visibility = View.VISIBLE
                    previousBtnCurrentDialog.visibility = View.VISIBLE

                    val viewNext = findViewById<LinearLayout>(R.id.viewNext)
                    viewNext.visibility = View.GONE
                    val viewFinish = findViewById<LinearLayout>(R.id.viewFinish)
                    viewFinish.visibility = View.VISIBLE

                    titleCurrentDialog.text = dataHelp.title
                    textCurrentDialog.text = dataHelp.text
                    navBarView.visibility = View.VISIBLE
                    iconEvents.setColorFilter(getColor(R.color.textCmdsColorFixed))
                    labelEvents.setTextColor(getColor(R.color.textCmdsColorFixed))
                    iconVehicles.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelVehicles.setTextColor(getColor(R.color.color_main_greeeting))
                    iconHistory.setColorFilter(getColor(R.color.color_main_greeeting))
                    labelHistory.setTextColor(getColor(R.color.color_main_greeeting))
                    currentDialog.layoutParams = params1
                }
            }
        }
    }

    /**
     * Maps the index to its pair of string resources, whose suffixes run one higher than the index
     * (index 2 loads title_3 and text_3). Any index outside 0..4 leaves title and text unchanged.
     */
    private fun updateDialogInfo(dataHelp: DataHelp) {
        if (dataHelp.index == 0) {
            dataHelp.title = getString(R.string.current_dialog_title_1)
            dataHelp.text = getString(R.string.current_dialog_text_1)
        } else if (dataHelp.index == 1) {
            dataHelp.title = getString(R.string.current_dialog_title_2)
            dataHelp.text = getString(R.string.current_dialog_text_2)
        } else if (dataHelp.index == 2) {
            dataHelp.title = getString(R.string.current_dialog_title_3)
            dataHelp.text = getString(R.string.current_dialog_text_3)
        } else if (dataHelp.index == 3) {
            dataHelp.title = getString(R.string.current_dialog_title_4)
            dataHelp.text = getString(R.string.current_dialog_text_4)
        } else if (dataHelp.index == 4) {
            dataHelp.title = getString(R.string.current_dialog_title_5)
            dataHelp.text = getString(R.string.current_dialog_text_5)
        }
    }
}
