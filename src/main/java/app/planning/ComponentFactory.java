package app.planning;

import f40.a_2;
import f40.e_2;
import f40.i_2;

/**
 * Every implementation must supply all five methods, since none has a default.
 */
public interface ComponentFactory {

    i_2 request(String first, String second, String third);

    e_2 load(String first, String second, String third);

    a_2 run(String first, String second, String third);

    a_2 execute(String first, String second, String third);

    a_2 submit(String first, String second, String third);
}
