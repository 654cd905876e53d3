// Stand-in for Minecraft's client: its tick, its screen, and the player's input from the arguments.
package net.minecraft;

public class class_310 {

    public class_437 field_1755;

    public void method_1574() {
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.setUp(this, 854, 480);
        }
    }

    public void play(String[] inputs) {
        for (String input : inputs) {
            String[] parts = input.split(":");
            switch (parts[0]) {
                case "key" -> class_304.press(Integer.parseInt(parts[1]));
                case "tick" -> method_1574();
                case "click" -> field_1755.method_25402(new class_11909(Double.parseDouble(parts[1]), Double.parseDouble(parts[2])), false);
                case "eat" -> {
                    class_4587 matrices = new class_4587();
                    new class_759().method_3218(matrices, 0, class_1306.field_6183, new class_1799(), new class_1657());
                    System.out.println("EAT: held item moved " + matrices.moved);
                }
            }
            if (field_1755 == null) {
                System.out.println("INPUT: no screen");
            } else {
                System.out.println("INPUT: screen open, pauses game: " + field_1755.method_25421());
                field_1755.method_25394(new class_332(), 0, 0, 0);
            }
        }
    }
}
