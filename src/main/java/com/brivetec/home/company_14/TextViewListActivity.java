/*
 * Shows one of several fixed text screens, chosen by the "id" intent extra, as a vertical
 * RecyclerView list under a toolbar title. onCreate finds the toolbar first, then
 * setupRecyclerView builds the adapter and fills it from getData, which also sets the toolbar
 * title, and setupNavigation then installs the toolbar as the action bar with an up arrow. Each
 * screen is a list of TextViewModel entries built from two string literals, the first holding
 * heading text or left empty. The back key and the up arrow both leave the screen.
 */
package com.brivetec.home.company_14;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.adapter.TextViewListAdapter;
import com.brivetec.home.company_14.components.BaseActivity;
import com.brivetec.home.company_14.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    private TextViewListAdapter adapter;
    /**
     * Public and assigned in onCreate before getData runs, because getData sets its title;
     * setupNavigation looks it up again.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);

        // Must precede setupRecyclerView: getData calls toolbar.setTitle and would throw a
        // NullPointerException on a null field.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        setupNavigation();
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so entries appear top to bottom in the order getData adds
        // them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The click callback has an empty body, so tapping a row has no effect on this screen.
        adapter = new TextViewListAdapter(this, (view, position, model) -> {
        });
        recyclerView.setAdapter(adapter);

        // Filled once; the list does not change while the screen is open.
        adapter.setItems(getData());
    }

    private List<TextViewModel> getData() {
        List<TextViewModel> entities = new ArrayList<>();
        // The switch below needs this extra: switching on a null String throws
        // NullPointerException, so callers have to pass an "id".
        String textViewId = getIntent().getStringExtra("id");

        // Stays empty for unmatched ids, so the default case leaves the toolbar with an empty
        // title.
        String title = "";

        // Each case sets a title and adds its entries in display order; ids are matched exactly,
        // case included.
        switch (textViewId) {
            case "privacy_policy":
                title = "Privacy Policy";

                // Entries with an empty first string are plain paragraphs with no heading; the
                // privacy screen opens and closes with such entries.
                entities.add(new TextViewModel("","This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bluefield Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                // Bodies embed HTML-style tags for line breaks, underline, italics and links; they
                // show as formatting only if the adapter parses them as HTML.
                entities.add(new TextViewModel("What information do we obtain and how is it used?","<u>Automatically Collected Information</u><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                entities.add(new TextViewModel("Do we collect precise real time location information of the device?","We do not collect precise information about the location of your mobile device."));
                entities.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bluefield Studio?","Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                entities.add(new TextViewModel("We may disclose Automatically Collected Information:","\u2013 as required by law, such as to comply with a subpoena, or similar legal process;<br>\u2013 when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;<br>\u2013 with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;<br>\u2013 if Bluefield Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;<br>\u2013 to advertisers and third party advertising networks and analytics companies as described in the section below"));
                entities.add(new TextViewModel("Automatic Data Collection and Advertising","We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can\u2019t identify you personally. These third parties may also obtain anonymous information about other applications you\u2019ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // Each provider entry ends with an anchor tag linking to that provider's own
                // policy page.
                entities.add(new TextViewModel("AdMob","AdMob is one of the home\u2019s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                entities.add(new TextViewModel("StartApp","STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium global mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                entities.add(new TextViewModel("AppLovin","AppLovin is a mobile games company that fuels many of the home's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                entities.add(new TextViewModel("Unity Ads","Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the home's largest gaming community.. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                entities.add(new TextViewModel("Contact us","If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@bluefield.example."));
                entities.add(new TextViewModel("Changes to this Privacy Policy","This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                entities.add(new TextViewModel("","<i>Last updated: May 31, 2020</i>"));
                break;

            case "about_us":
                title = "About Developer";
                // One paragraph whose sections are split by double <br> tags rather than by
                // separate entries.
                entities.add(new TextViewModel("","This App is developed by Bluefield Studio. Bluefield Studio or we called BF Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                break;

            case "disclaimer":
                title = "App's Disclaimer";
                entities.add(new TextViewModel("","\u2022 This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br>\u2022 This application complies with the guiding principles of the US Copyright law <i>fair use</i>.<br><br>\u2022 The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));

                break;

            case "contact_us":
                title = "Contact Us";
                entities.add(new TextViewModel("","You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>Mail us at:<br><i>support@bluefield.example</i><br><br>See you online."));

                break;

            // Unlike the about, disclaimer and contact screens, this single entry carries a
            // heading.
            case "unlock_tips":
                title = "Unlock Tips!";
                entities.add(new TextViewModel("How to Unlock Premium Content?","<b>Basically, if you want to see the home inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App and re-open again then back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."));
                break;

            default:
                // Unmatched ids land here: one placeholder entry and an empty title.
                entities.add(new TextViewModel("Testing","Asd"));
                break;
        }

        // Runs during onCreate, before setupNavigation hands the toolbar to setSupportActionBar.
        toolbar.setTitle(title);

        return entities;
    }

    private void setupNavigation() {
        // Looks up the same toolbar view again; the result is the view onCreate already stored.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar just installed the
        // toolbar; the up arrow it enables sends android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and calling finish closes the screen directly, without going
        // through onBackPressed.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            finish();
            return true;
        }
        // Other keys, such as volume, fall through to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed, so it acts like the system back action.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
