/**
 * A caller of the library: reads a few drawable IDs from each of the three classes by name and
 * prints each with its ID in hex and its 16-bit entry index.
 */
public class ShowIds {

	public static void main(String[] args) {
		show("d.r.drawable.ic_mr_button_connecting_00_dark", d.r.drawable.ic_mr_button_connecting_00_dark);
		show("d.r.drawable.ic_mr_button_connecting_01_dark", d.r.drawable.ic_mr_button_connecting_01_dark);
		show("d.r.drawable.ic_mr_button_connecting_02_dark", d.r.drawable.ic_mr_button_connecting_02_dark);
		show("f.f.a.d.DrawableIds.notification_bg", f.f.a.d.DrawableIds.notification_bg);
		show("f.f.a.d.DrawableIds.tooltip_frame_dark", f.f.a.d.DrawableIds.tooltip_frame_dark);
		show("f.f.a.d.DrawableIds.tooltip_frame_light", f.f.a.d.DrawableIds.tooltip_frame_light);
		show("f.g.a.DrawableIds.ic_play_36dp", f.g.a.DrawableIds.ic_play_36dp);
	}

	private static void show(String name, int id) {
		// The name is left-justified in 46 columns and the ID is zero-padded to 8 hex digits;
		// masking keeps the low 16 bits, so 0x7f080012 prints entry 18.
		System.out.printf("%-46s 0x%08x  entry %d%n", name, id, id & 0xffff);
	}
}
