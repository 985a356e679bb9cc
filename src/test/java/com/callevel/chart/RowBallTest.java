/*
 * Draws each RowBall view under Robolectric into a recording Canvas and compares the recorded
 * operations with an expected string. draw builds the view by reflection and calls setNumbers with
 * int or boolean parameters chosen from the argument types. It then lays the view out at the given
 * width and 20 px high and draws it. check uses the class name as the assertion message.
 */
package com.callevel.chart;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RowBallTest {

    /** Records balls (O), filled squares (S), line ends (L) and texts (text@x), x as int. */
    static class Rec extends Canvas {
        final List<String> ops = new ArrayList<>();
        /**
         * Paint colour of the last circle drawn.
         */
        int color;

        @Override
        public void drawCircle(float x, float y, float r, Paint p) {
            ops.add("O" + (int) x);
            color = p.getColor();
        }

        @Override
        public void drawRect(float l, float t, float r, float b, Paint p) {
            // The cast applies to l + r before the integer division, so a cell from 10 to 20
            // records S15.
            if (p.getStyle() == Paint.Style.FILL) ops.add("S" + (int) (l + r) / 2);
        }

        @Override
        public void drawLine(float x, float y, float x2, float y2, Paint p) {
            ops.add("L" + (int) x2 + "," + (int) y2);
        }

        @Override
        public void drawText(String s, float x, float y, Paint p) {
            ops.add(s + "@" + (int) x);
        }
    }

    /** Sets the numbers, lays the view out w x 20 and draws it. */
    static Rec draw(Class<?> k, int w, Object... args) throws Exception {
        View v = (View) k.getConstructor(Context.class, AttributeSet.class)
                .newInstance(RuntimeEnvironment.getApplication(), null);
        Class<?>[] types = new Class<?>[args.length];
        // Each Boolean argument maps to a boolean parameter and every other argument to int.
        for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof Boolean ? boolean.class : int.class;
        k.getMethod("setNumbers", types).invoke(v, args);
        // The width is spread over the columns: with 110 px and 11 columns, each column is 10 px,
        // so column c is centred at 10c + 5.
        v.layout(0, 0, w, 20);
        Rec c = new Rec();
        v.draw(c);
        return c;
    }

    static void check(String expected, Class<?> k, int w, Object... args) throws Exception {
        assertEquals(k.getSimpleName(), expected, draw(k, w, args).ops.toString());
    }

    @Test
    public void posStripsPutTheBallInItsColumnAndMeetTheNextRowsLineAtTheEdge() throws Exception {
        // 11 columns of 10 px: value 3 at x 25, lines half way to 1 (x 5) at the top and 5 (x 45) at the bottom
        for (Class<?> k : new Class<?>[]{RowBall2.class, RowBall10.class, RowBall11.class, RowBall12.class,
                RowBall13.class, RowBall14.class, RowBall15.class, RowBall21.class, RowBall22.class,
                RowBall24.class, RowBall25.class, RowBall26.class}) {
            // The expected output matches RowPainter.strip with base 1. Value 3 is column 2, at x
            // 25. Neighbour 1 sits at x 5, so the top end is (25 + 5) / 2 = 15; neighbour 5 sits
            // at x 45, so the bottom end is 35.
            check("[L15,0, L35,20, O25, 3@25]", k, 110, 3, 5, 1, true);
        }
        for (Class<?> k : new Class<?>[]{RowBall3.class, RowBall4.class, RowBall29.class, RowBall32.class,
                RowBall33.class, RowBall34.class, RowBall35.class}) {
            // These classes take the top neighbour first, then the value, then the bottom
            // neighbour.
            check("[L15,0, L35,20, O25, 3@25]", k, 110, 1, 3, 5, true);
        }
        // the next row (5 after 3) starts its line where this one ended
        check("[L35,0, O45, 5@45]", RowBall2.class, 110, 5, -1, 3, true);
        // A current value of -1 records nothing: the ball and its lines are skipped, and the
        // stroked grid is not recorded.
        check("[]", RowBall2.class, 110, -1, 5, 3, true);
        // With no row above, only the bottom line is drawn.
        check("[L35,20, O25, 3@25]", RowBall3.class, 110, -1, 3, 5, true);
        // Plain RowBall draws a ball for each of 1, 5 and 11, at x 5, 45 and 105, with no lines.
        check("[O5, 1@5, O45, 5@45, O105, 11@105]", RowBall.class, 110, 1, 5, 11);
    }

    @Test
    public void countAndSpanStripsStartAtZeroAndRepeatsColourTheBall() throws Exception {
        for (Class<?> k : new Class<?>[]{RowBall16.class, RowBall17.class, RowBall18.class}) {
            // Six 10 px columns counting from 0: value 0 is at x 5, and neighbour 1 at x 15 gives
            // the bottom end 10. S5 is a square without text, which RowPainter.ball draws when the
            // text paint is null.
            check("[L10,20, S5]", k, 60, 0, 1, -1, true);
        }
        // With base 0 over 11 columns, 0 sits at x 5. Neighbour 1 at x 15 gives the top end 10,
        // and neighbour 10 at x 105 gives the bottom end 55.
        check("[L10,0, L55,20, O5, 0@5]", RowBall19.class, 110, 0, 10, 1, true);
        check("[L10,0, L55,20, O5, 0@5]", RowBall28.class, 110, 1, 0, 10, true);
        // The last argument changes only the ball's colour; the two assertions pin the colour for
        // 1 and for 0.
        Rec repeat = draw(RowBall6.class, 60, -1, 2, 0, true, 1);
        assertEquals("[L15,20, O25, 2@25]", repeat.ops.toString());
        assertEquals(0xffe53935, repeat.color);
        assertEquals(0xff1e88e5, draw(RowBall6.class, 60, -1, 0, 2, true, 0).color);
    }

    @Test
    public void drawCellsShowTheTwoDigitPeriodAndNumbers() throws Exception {
        // Six 10 px cells: the period text at x 5, then the five numbers, each two digits, at x 15
        // to 55. S%d is the centre of the filled cell.
        String five = "[S%d, 05@5, 01@15, 02@25, 03@35, 04@45, 11@55]";
        int hi = 0;
        for (Class<?> k : new Class<?>[]{RowBall20.class, RowBall23.class, RowBall27.class, RowBall31.class,
                RowBall36.class}) {
            // hi++ advances once per class, so the expected fill moves from S15 to S55 and each
            // class fills a different number cell.
            check(String.format(five, 15 + 10 * hi++), k, 60, 1, 2, 3, 4, 11, 2024010105);
        }
        // RowBall7 has four cells and no fill, so no S entry is recorded.
        check("[07@5, 01@15, 02@25, 11@35]", RowBall7.class, 40, 1, 2, 11, 2024010107);
        // RowBall30 is expected to show 7 without padding and 0 as an empty text.
        check("[7@5, @15, 11@25]", RowBall30.class, 30, 7, 0, 11);
    }
}
