package bud.work.pricefree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Function;

/**
 * One of the builder's own price lists (a category in a city): its rows of my_price, shown by the
 * list's adapter (a tap offers edit or delete), and a button that opens the list's add form. Each
 * list names only its rows, its adapter and its add form.
 */
public abstract class OwnPriceList extends AppCompatActivity {

    /** Makes the adapter that shows the rows; it takes the screen as its context. */
    public interface Adapters {
        RecyclerView.Adapter<?> make(List<Person> rows, Context context, RecyclerView list);
    }

    private final Function<DatabaseAccess, List<Person>> rows;
    private final Adapters adapters;
    private final Class<?> addForm;

    protected OwnPriceList(Function<DatabaseAccess, List<Person>> rows, Adapters adapters, Class<?> addForm) {
        this.rows = rows;
        this.adapters = adapters;
        this.addForm = addForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.own_price_list);

        // The add and edit forms come back with CLEAR_TOP, which makes this screen anew, so the
        // rows are read once here.
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapters.make(rows.apply(new DatabaseAccess(this)), this, list));

        findViewById(R.id.add_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OwnPriceList.this, addForm));
            }
        });
    }
}
