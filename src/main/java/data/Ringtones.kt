package data

import com.vellelin.islamic.ringtones.R
import model.RingtoneInfo

/** The ringtones the app offers, each with its raw audio. */
fun getRingtones(): ArrayList<RingtoneInfo> = arrayListOf(
    RingtoneInfo("Takbir", "Takbir", "0:01", R.raw.takbir),
    RingtoneInfo("Adhan", "Adhan", "0:01", R.raw.adhan),
    RingtoneInfo("Salawat", "Salawat", "0:01", R.raw.salawat)
)
