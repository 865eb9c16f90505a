/*
 * Shows a screen of card-game rules and offers a link out to an English rules page on the web.
 * When the activity is created, it inflates its layout, fills one text view with a fixed Arabic
 * rules text, and attaches a click listener to a second text view. Tapping that view builds a view
 * intent for a web address, ties it to one browser package and starts it. If no activity matches,
 * a long toast is shown instead.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Holds no fields, and all its work happens in onCreate, so nothing is kept beyond the views it
 * sets up.
 */
class HowToPlay : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the findViewById calls below, otherwise they find no
        // views and the non-null TextView declarations fail.
        setContentView(R.layout.how_to_play)
        // Because the TextView type is declared non-null, a layout without this id throws here
        // rather than passing null along.
        val playView: TextView = findViewById(R.id.playView)
        // Rules text in Arabic for a four-player game, covering dealing, card order, the five
        // games in each kingdom, doubling and scoring. The text view shows its line breaks and
        // tabs as written.
        val strPlay = " قوانين لعبة تركس\n" +
                "  التركس هي لعبة لأربع لاعبين (دون شراكة) تستخدم فيها مجموعة واحدة من أوراق اللعب (52). يكون إتجاه اللعب بعكس عقارب الساعة. تنقسم اللعبة إلى 4 مجموعات تسمى ممالك. تحتوي كل مملكة على 5 ألعاب ويقرر صاحب المملكة الترتيب الذي يتم لعب هذه الألعاب فيه.\n" +
                "\n" +
                "الورق والتوزيع\n" +
                "  يتم توزيع 13 ورقة لكل لاعب ويعتبر اللاعب الذي حصل على ورقة ال 7 الكبة صاحب أول مملكة. يقوم اللاعب بإختيار اللعبة التي يرغب بها (أنظر إلى قسم الألعاب وطريقة اللعب في الأسفل) وعند إنتهاء الأوراق يتم توزيعها مرة أخرى ويكون على اللاعب إختيار لعبة أخرى إلى حين إنتهاء جميع الألعاب الخمسة. بعد ذلك تنتقل المملكة للاعب الذي يلي اللاعب الأول وتعاد هذه السلسلة إلى حين إنتهاء الممالك الأربع مما يعلن إنتهاء اللعبة.\n" +
                "ترتيب أوراق اللعب من الأضعف إلى الأقوى:\n" +
                " 2 - 3 - 4 - 5 - 6 - 7 - 8 - 9 - 10 - A - K - Q - J\n" +
                "\n" +
                "الألعاب وطريقة اللعب\n" +
                "•\tشيخ الكبة(شايب الهاص)\n" +
                "•\tبنات\n" +
                "•\tديناري(أحكام)\n" +
                "•\tلطوش\n" +
                "•\tتركس\n" +
                "\n" +
                " تتشابه الألعاب الأربعة الأولى بطريقة اللعب والهدف من اللعبة.\n" +
                "•\t يبدأ صاحب المملكة برمي ورقة على الأرض وعلى كل لاعب آخر أن يرمي ورقة من نفس النوع إذا كان يمتلكه أو من أي نوع آخر إذا لم يتوفر معه هذا النوع. يأخذ اللمة اللاعب الذي رمى أعلى ورقة من النوع الذي رماه اللاعب الأول ويكون هو البادئ بالرمية التالية.\n" +
                "•\t يجب على اللاعبين محاولة تجنب أخذ اللمات بحسب نوع اللعبة:\n" +
                "\t شيخ الكبة(شايب الهاص): يحاول اللاعبون تجنب أخذ ورقة ال (K) الكبة.\n" +
                "\t بنات: يحاول اللاعبون تجنب أخذ أي ورقة (Q).\n" +
                "\t ديناري(أحكام): يحاول اللاعبون تجنب أخذ أي ورقة من نوع الديناري.\n" +
                "\t لطوش: يحاول اللاعبون تجنب الحصول على أي لمة بشكل عام.\n" +
                "•\t اللعبة الخامسة (تركس) هي اللعبة الوحيدة التي لا تعتمد على نظام اللمات بل يجب على كل لاعب محاولة التخلص من أوراقه عن طريق تركيبهم على المجموعات على الأرض بحسب نوعهم. تبدأ كل مجموعة بورقة (J) وتمتد إلى ورقة (A) في الأعلى وورقة 2 في الأسفل. ليس بإمكان اللاعب تركيب أي ورقة على الأرض إلا إذا كانت الورقة التي تسبقها أو تليها مباشرة موجودة في المجموعة. يجب على اللاعب رمي أي ورقة يمتلكها بإمكانه تركيبها وإذا كان اللاعب لا يمتلك أي أوراق بإمكانه تركيبها يقوم بالتمرير.\n" +
                "\n" +
                " التدبيل\n" +
                "في لعبتي شيخ الكبة والبنات، بإمكان اللاعب الذي يمتلك ورقة ال (K) الكبة أو أي ورقة (Q) مضاعفة الورقة بكشفها لباقي اللاعبين مما يعني أي لاعب يحصل على الورقة يخسر ضعف النقاط المعتادة ويحصل اللاعب الذي قام بالمضاعفة على نقاط الورقة الأصلية كنقاط إضافية.\n" +
                " حساب النقاط\n" +
                "•\t شيخ الكبة: يخسر اللاعب الذي أخذ ورقة ال (K) الكبة 75 نقطة.\n" +
                "•\t بنات: يخسر اللاعب 25 نقطة عن كل ورقة (Q) يقوم بأخذها.\n" +
                "•\t ديناري: يخسر اللاعب 10 نقاط عن كل ورقة من نوع الديناري يقوم بأخذها.\n" +
                "•\t لطوش: يخسر اللاعب 15 نقطة عن كل لمة يقوم بأخذها.\n" +
                "•\tتركس: يتم إضافة 200 نقطة للاعب الأول، 150 نقطة للاعب الثاني، 100 نقطة للاعب الثالث، و 50 نقطة للاعب الرابع بحسب ترتيب إنهاء الأوراق.\n" +
                "•\t يفوز باللعبة اللاعب الذي يمتلك أعلى مجموع نقاط في نهاية اللعبة.\n" +
                "\n" +
                " تركس شراكة\n" +
                " فقط بإدخال مبدأ الشراكة حيث يعتبر كل لاعبين متقابلين على الطاولة شركاء ويتم جمع نقاطهم معاً لمعرفة الفريق الفائز في نهاية اللعبة\n" +
                "\n"
        // Replaces any text the layout gave this view.
        playView.text = strPlay
        val enLink: TextView = findViewById(R.id.EnglishLink)
        // The listener is an anonymous object, so each tap builds a fresh intent.
        enLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val urlTrixEn = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jawaker.com/en/rules/trix"))

                // The new-task flag lets the browser open in its own task rather than being
                // stacked on top of this one.
                urlTrixEn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Tying the intent to one package means it resolves only to that browser and
                // ignores any other installed browser, so the catch below can run even on devices
                // that can open links.
                urlTrixEn.setPackage("com.android.chrome")

                try{
                    // startActivity throws ActivityNotFoundException when no installed activity
                    // matches both the view action and the set package.
                    startActivity(urlTrixEn)
                }catch (ex: ActivityNotFoundException){
                    // Chrome browser isn't available!
                    Toast.makeText(applicationContext,"CHROME, Not Found",Toast.LENGTH_LONG).show()

                }
            }
        })
    }
}
