package com.callevel.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.callevel.util.Common;

/**
 * Drawing shared by the RowBall strips and draw cells. Columns count from 0; a column below 0
 * means no value there and draws nothing.
 */
final class RowPainter {

	private RowPainter() {
	}

	static Paint paint(int color) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		return p;
	}

	/** White text, centred on x, sized to the cell height. */
	static Paint text(float cellHeight) {
		Paint p = paint(0xffffffff);
		p.setTextAlign(Paint.Align.CENTER);
		p.setTextSize(cellHeight * 0.6f);
		return p;
	}

	static String[] two(int... v) {
		String[] s = new String[v.length];
		for (int i = 0; i < v.length; i++) s[i] = Common.sDecimalFormat.format(v[i]);
		return s;
	}

	static float x(int col, float cw, float ml) {
		return ml + (col + 0.5f) * cw;
	}

	/** Thin grey borders of n cells; p keeps its colour and is left filling, 2 px lines. */
	static void grid(Canvas c, Paint p, int n, float cw, float ml, int h) {
		int color = p.getColor();
		p.setColor(0xff808080);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(0);
		for (int i = 0; i < n; i++) c.drawRect(ml + i * cw, 0, ml + i * cw + cw, h, p);
		p.setColor(color);
		p.setStyle(Paint.Style.FILL);
		p.setStrokeWidth(2);
	}

	static void text(Canvas c, Paint tp, String s, float x, int h) {
		c.drawText(s, x, (h - tp.ascent() - tp.descent()) / 2, tp);
	}

	/** A ball with its text at column col, vertically centred; a square without text when tp is null. */
	static void ball(Canvas c, Paint p, Paint tp, int col, float cw, float ml, int h, String text) {
		if (col < 0) return;
		float x = x(col, cw, ml), y = h / 2f, r = Math.min(cw, h) * 0.4f;
		if (tp == null) {
			c.drawRect(x - r, y - r, x + r, y + r, p);
			return;
		}
		c.drawCircle(x, y, r, p);
		text(c, tp, text, x, h);
	}

	/**
	 * One strip of n columns; a value's column is value - base. The trend lines run from the ball
	 * to the top (bottom) edge half way toward the previous (next) row's column, which is where that
	 * row's line meets the same edge, so the rows join into one line.
	 */
	static void strip(Canvas c, Paint p, Paint tp, int n, int base, float cw, float ml, int h,
			int prev, int cur, int next, boolean line, String text) {
		grid(c, p, n, cw, ml, h);
		cur -= base;
		prev -= base;
		next -= base;
		if (line && cur >= 0) {
			float x = x(cur, cw, ml);
			if (prev >= 0) c.drawLine(x, h / 2f, (x + x(prev, cw, ml)) / 2, 0, p);
			if (next >= 0) c.drawLine(x, h / 2f, (x + x(next, cw, ml)) / 2, h, p);
		}
		ball(c, p, tp, cur, cw, ml, h, text);
	}

	/** Text cells s, s[0] in pp and the rest in tp; cell hi filled with fill first (none when fill is null). */
	static void cells(Canvas c, Paint grid, Paint fill, int hi, Paint pp, Paint tp, float cw, float ml, int h,
			String... s) {
		if (fill != null) c.drawRect(ml + hi * cw, 0, ml + hi * cw + cw, h, fill);
		grid(c, grid, s.length, cw, ml, h);
		for (int i = 0; i < s.length; i++) text(c, i == 0 ? pp : tp, s[i], x(i, cw, ml), h);
	}
}
