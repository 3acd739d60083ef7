package br.com.brirebex.guiabonito.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.brirebex.guiabonito.GuiaBonito;

/**
 * Classe com métodos utilitarios para o
 * desenvolvimento das activitys
 */
public class Utils extends Activity {

    /**
     * Metodo para aplicar o typeface a uma unica view
     * de texto (TextView, EditText ou Button)
     */
    public static void applySingleTypeFace(View view, Typeface typeface) {
        // A null view is ignored, and views of any other type keep their typeface.
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(typeface);
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(typeface);
            }
        }
    }

    /**
     * converte dp para Pixel
     * @param dp valor em dp
     * @return Pixel
     */
    public static int convertDpToPixel(float dp){
        Resources resources = GuiaBonito.getAppContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline density. For example, 10 dp at 480 dpi gives 10 * 3 = 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        // The cast truncates, so 1.5 dp at 240 dpi gives 2.25, which becomes 2.
        return (int) px;
    }

    /**
     * Metodo utilitario para coleta de recursos do aplicativo.
     * @return id do recurso, ou -1 em caso de erro
     */
    public static int getResourceId(String pVariableName, String pResourceName, String pPackageName){
        try {
            return GuiaBonito.getAppContext().getResources().getIdentifier(pVariableName, pResourceName, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 marks a thrown error. getIdentifier itself returns 0 when no resource matches.
            return -1;
        }
    }
}
