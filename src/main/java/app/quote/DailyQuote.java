package app.quote;

import java.util.Arrays;
import java.util.List;
import org.joda.time.LocalDate;

/**
 * The quote of the day and its image: both are picked from the date alone, so every screen shows
 * the same quote for one date (the journal's start-of-day items, the daily session).
 */
public final class DailyQuote
{
    private static final List<Quote> QUOTES = Arrays.asList(
        new Quote("Well begun is half done.", "Aristotle"),
        new Quote("We suffer more often in imagination than in reality.", "Seneca"),
        new Quote("The journey of a thousand miles begins with one step.", "Lao Tzu"),
        new Quote("Happiness depends upon ourselves.", "Aristotle"),
        new Quote("No man is free who is not master of himself.", "Epictetus"),
        new Quote("It does not matter how slowly you go as long as you do not stop.", "Confucius"),
        new Quote("The best time to plant a tree was twenty years ago. The second best time is now.", "Proverb"));

    private static final String IMAGE_URL = "https://media.example/quotes/%d.jpg";

    private DailyQuote()
    {
    }

    public static Quote quoteForDate(LocalDate date)
    {
        return QUOTES.get(indexFor(date, QUOTES.size()));
    }

    public static String imageUrlForDate(LocalDate date)
    {
        return String.format(IMAGE_URL, indexFor(date, QUOTES.size()) + 1);
    }

    private static int indexFor(LocalDate date, int count)
    {
        return (date.getDayOfYear() - 1) % count;
    }
}
